package com.brivevio.lemendbusiness.model.address;

/**
 * Named by Api only; no screen reads its reply.
 */
public class AddressResp {
}
