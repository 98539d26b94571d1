/*
 * Empty contract with no methods and no parent interface.
 */
package com.syteno.stencil.model.personalCenter.shared;

public interface ISharedModel {
}
