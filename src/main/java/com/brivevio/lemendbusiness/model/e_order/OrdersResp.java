package com.brivevio.lemendbusiness.model.e_order;

/**
 * Named by Api only; no screen reads its reply.
 */
public class OrdersResp {
}
