/*
 * The result is an integer code plus text; some callers pass null instead of an instance.
 */
package com.lanritra.basicprj.callback;

/**
 * 单个操作的结果回调，由游戏实现
 */
public interface ActionCallBack {
    void onActionResult(int code, String msg);
}
