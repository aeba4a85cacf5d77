/*
 * Decides whether a click may proceed, keyed by the argument's toString or, when the argument is
 * null, by the calling method's name. Keys are kept as OneClick entries in a LimitQueue of
 * capacity 20, and each entry's check() makes the decision.
 */
package com.example.totomohiro.hnstudy.utils;

public class AntiShake {
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);

    public static boolean check(Object ob){
        String methodName;
        if (ob == null){
            // Index 0 is getStackTrace and index 1 is check itself, so index 2 names the method
            // that called check.
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        }else {
            methodName = ob.toString();
        }
        //首先遍历当前队列中的每一个点击事件
        for (OneClick oneClick : queue.getArrayList()) {
            if (oneClick.getMethodName().equals(methodName)){
                return oneClick.check();
            }
        }
        //如果队列中没有，就需要新建一个点击事件，并执行方法内容
        OneClick oneClick = new OneClick(methodName);
        queue.offer(oneClick);
        return oneClick.check();
    }
}
