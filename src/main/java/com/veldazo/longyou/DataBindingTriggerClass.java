/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.veldazo.longyou;

public class DataBindingTriggerClass {
}
