package cn.com.torlalio.khnjtk.spjvt;

// The state of an answered request; the answer's callers read none of it.
final class RequestResult {
}
