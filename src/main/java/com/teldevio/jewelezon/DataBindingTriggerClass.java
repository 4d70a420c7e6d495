/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.teldevio.jewelezon;

public class DataBindingTriggerClass {
}
