package com.example.provider.error;

/** The error codes a request can end with: HTTP statuses, the backend's own codes and the client's. */
public enum ERROR {
    UNAUTHORIZED(401, "登录已失效"),
    FORBIDDEN(403, "请求被拒绝"),
    NOT_FOUND(404, "资源不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络异常，请检查网络"),
    SSL_ERROR(1004, "证书验证失败"),
    TIMEOUT_ERROR(1006, "连接超时"),
    UNKNOW_HOST(1007, "无法连接到服务器"),
    ASSIGNMENT(1008, "数据处理失败"),
    LOSEEFFICACY(10005, "会员已过期"),
    DOWNLOAD_START(10006, "已开始下载");

    private final int code;
    private final String message;

    ERROR(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
