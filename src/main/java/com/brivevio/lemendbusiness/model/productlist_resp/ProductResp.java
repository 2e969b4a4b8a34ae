package com.brivevio.lemendbusiness.model.productlist_resp;

/**
 * Named by Api only; no screen reads its reply.
 */
public class ProductResp {
}
