package com.brivevio.lemendbusiness.model;

/**
 * A country of the sign-in screen's country picker, which has no list yet.
 */
public class SelectCountryModelClass {
}
