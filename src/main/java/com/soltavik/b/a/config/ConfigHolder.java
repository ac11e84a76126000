/*
 * Holds one private DayOfWeek field that no code here reads or sets.
 */
package com.soltavik.b.a.config;

import java.time.DayOfWeek;

public class ConfigHolder {

    private DayOfWeek week;
}
