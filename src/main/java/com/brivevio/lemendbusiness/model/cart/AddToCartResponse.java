package com.brivevio.lemendbusiness.model.cart;

/**
 * Named by Api only; no screen reads its reply.
 */
public class AddToCartResponse {
}
