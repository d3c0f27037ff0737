/*
 * Serializable holder for one device timer entry: time, date, repeat and remark strings, an id, an
 * enabled flag, the device id and an attribute map. Its fields are public, so the getters and
 * setters, which only read and write them, are interchangeable with direct field access.
 */
package com.garteria.app.device.mvp.presenter;

import java.io.Serializable;
import java.util.Map;

public class TimerResult implements Serializable {

    public String time;
    public String remark;
    public String date;
    public String id;
    public String repeat;
    public boolean enabled;
    /**
     * Raw Map without type parameters; its entries are whatever the caller stores, and they are
     * not checked or copied here.
     */
    public Map attrs;
    public String did;

    public void setTime(String time) {
        this.time = time;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public String getRepeat() {
        return this.repeat;
    }

    public Map getAttrs() {
        return attrs;
    }

    public void setAttrs(Map attrs) {
        this.attrs = attrs;
    }


    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
