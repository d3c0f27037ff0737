/*
 * Decodes the device's answer to the pre-check from the content that ProtocolBase separates out.
 * Byte 0 is a status, bytes 1 to 4 a received length, bytes 5 to 8 a received CRC kept as raw
 * bytes, and bytes 9 and 10 the largest package size. Content shorter than 11 bytes makes the
 * constructor throw.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.log.SDKLog;

/**
 * OTAPreCheckParse 预检返回值
 */
public class OTAPreCheckParse extends ProtocolBase {

    public int status;
    public int ReceivedLen;
    public byte[] ReceivedCRC;
    public int packageMaxLen;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReceivedLen() {
        return ReceivedLen;
    }

    public void setReceivedLen(int receivedLen) {
        ReceivedLen = receivedLen;
    }

    public int getPackageMaxLen() {
        return packageMaxLen;
    }

    public void setPackageMaxLen(int packageMaxLen) {
        this.packageMaxLen = packageMaxLen;
    }

    public byte[] getReceivedCRC() {
        return ReceivedCRC;
    }

    public void setReceivedCRC(byte[] receivedCRC) {
        ReceivedCRC = receivedCRC;
    }

    public OTAPreCheckParse(byte[] data) {
        super(data);

        SDKLog.e("startUpgrade OTAPreCheckParse原始数据:" + bytesToHexString(data, " "));

        byte[] tempByte = new byte[1];
        //状态
        System.arraycopy(content, 0, tempByte, 0, 1);
        setStatus(bytesToInt(tempByte));

        tempByte = new byte[4];
        //接收长度
        System.arraycopy(content, 1, tempByte, 0, 4);
        // bytesToInt parses the hex through Integer, so a received length of 80000000 hex or more
        // throws NumberFormatException.
        setReceivedLen(bytesToInt(tempByte));

        tempByte = new byte[4];
        //接收CRC
        System.arraycopy(content, 5, tempByte, 0, 4);
        setReceivedCRC(tempByte);

        tempByte = new byte[2];
        //数据大小
        System.arraycopy(content, 9, tempByte, 0, 2);
        setPackageMaxLen(bytesToInt(tempByte));

    }

}
