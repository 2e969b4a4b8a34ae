/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivevio.lemendbusiness.controller.utils;

public class AppConst {
}
