/*
 * Declares an empty class with no fields or methods.
 */
package com.quarovan.ida.Model;

public class Evpl2Module {

}
