/*
 * Holds one static, app-wide map from string keys to sets of strings.
 */
package com.brivevio.lemendbusiness.controller.utils;

import java.util.HashMap;
import java.util.HashSet;

public class AddServiceUtil {

    public static HashMap<String, HashSet<String>> selectedAttributes = new HashMap<>();
}
