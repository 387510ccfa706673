/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.quarovan.instory.app.repository.model;

public class RelarionBean {
}
