/*
 * Registers key "Scurity", spelled as here, with ARouter$$Group$$Scurity; the key differs from the
 * module name, so lookups must use this exact string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of module_security (what arouter-compiler would generate).
 */
public class ARouter$$Root$$module_security implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Scurity", ARouter$$Group$$Scurity.class);
  }
}
