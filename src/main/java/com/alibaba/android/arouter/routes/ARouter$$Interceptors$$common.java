/*
 * Registers LoginIntercept as the single interceptor in this map, under the integer key 8, the
 * priority ARouter uses to order interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zalmevo.common.utils.route.LoginIntercept;

import java.util.Map;

public class ARouter$$Interceptors$$common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(8, LoginIntercept.class);
  }
}
