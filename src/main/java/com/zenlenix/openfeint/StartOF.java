/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zenlenix.openfeint;

public class StartOF {
}
