/*
 * An empty class with no fields, constructors or methods.
 */
package com.jaldezo.module_device;

public class DeviceModuleInit {
}
