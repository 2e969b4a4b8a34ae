package com.brivevio.lemendbusiness.view.adapter;

/**
 * The sign-in screen's country list, which has no rows yet.
 */
public class SelectCountryRecycleAdapter {
}
