package com.syteno.stencil.event.type;

/**
 * A user was added to a share.
 */
public class UserShareEventModel {
}
