package com.brivevio.lemendbusiness.model.attribute_response;

import com.brivevio.lemendbusiness.model.booking_detail.ServiceAttributes;

/**
 * An attribute of a category with the values a service may pick: the same shape as a booking's
 * ServiceAttributes (atr_id, attrname, attrvalues).
 */
public class Attribute extends ServiceAttributes {
}
