/*
 * Declares an empty class with no properties or methods.
 */
package com.elbevio.independantminds.model.data

class Result
