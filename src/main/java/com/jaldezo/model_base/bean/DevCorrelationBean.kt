/*
 * Serializable wrapper that carries a read-only list of SafeDoorBean entries as devCorrelations.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class DevCorrelationBean(val devCorrelations: List<SafeDoorBean>) : Serializable
