/*
 * Decodes the reply to one data package: content bytes 0 and 1 are the package number and byte 2
 * is the state, and fewer than three content bytes throw.
 */
package com.gizwits.gizwifisdk.protocol;

/**
 * OTASendDataReplyParse ota多包结果应答
 */
public class OTASendDataReplyParse extends ProtocolBase {

    int packageNum;
    int state;


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

    public OTASendDataReplyParse(byte[] data) {
        super(data);
        byte[] taget = new byte[1];
        byte[] targetN = new byte[2];

        System.arraycopy(content, 0, targetN, 0, 2);
        System.arraycopy(content, 2, taget, 0, 1);

        // Example: content 00 05 01 gives package number 5 and state 1.
        setState(bytesToInt(taget));
        setPackageNum(bytesToInt(targetN));
    }
}
