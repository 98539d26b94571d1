package com.syteno.stencil.event.type;

/**
 * The user's nickname, avatar or account changed.
 */
public class PersonalInfoEventModel {
}
