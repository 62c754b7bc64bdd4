package net;

import http.HttpRequest;

import io.reactivex.rxjava3.functions.Consumer;

import network.CommonHeaders;

/**
 * Param-assembly hook of the request layer: runs on every request before it is sent and adds the
 * common headers.
 */
public final class CommonHeaderAssembler implements Consumer<HttpRequest> {
    public static final CommonHeaderAssembler INSTANCE = new CommonHeaderAssembler();

    private CommonHeaderAssembler() {
    }

    @Override
    public void accept(HttpRequest request) {
        request.headers.putAll(CommonHeaders.headers);
    }
}
