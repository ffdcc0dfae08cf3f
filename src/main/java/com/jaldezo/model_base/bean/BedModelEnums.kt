/*
 * Nests three enums: mode codes, main mode values, and air mode values split into lm and rm
 * constants numbered 0 to 4.
 */
package com.jaldezo.model_base.bean

class BedModelEnums<T : Enum<T>> {
    enum class ModelCode {
        mmode,
        left_air_mode,
        right_air_mode
    }

    enum class ModelValue {
        zg,
        yoga,
        sleep,
        tv,
        mem1,
        snore,
        read
    }

    enum class AirModeValue {
        lm0,
        lm1,
        lm2,
        lm3,
        lm4,
        rm0,
        rm1,
        rm2,
        rm3,
        rm4
    }
}
