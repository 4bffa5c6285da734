package com.draletro.core.api;

/**
 * How ParamsMap.end() writes "params": raw JSON for a form POST, URL-encoded JSON for a GET query.
 */
public enum HttpType {
    GET, POST
}
