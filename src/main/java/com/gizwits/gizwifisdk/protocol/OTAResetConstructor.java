/*
 * Builds a reset frame with cmd 00 45 that carries a 4-byte offset from Utils.intToByteArray. The
 * payload counted by the length field is 1+2+4 = 7, so that field is the single byte 07.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.api.Utils;

/**
 * OTAResetConstructor 重置OTA进度
 */
public class OTAResetConstructor extends ProtocolBase {


    byte[] header = new byte[]{0x00, 0x00, 0x00, 0x03};
    byte[] len = new byte[0];
    byte[] flag = new byte[]{0x00};
    byte[] cmd = new byte[]{0x00, 0x45};
    byte[] offset = new byte[4];


    byte[] rawData;


    /**
     * Function：OTAResetConstructor
     * Description：constructor
     */
    public OTAResetConstructor(int offset) {
        super();

        this.offset = Utils.intToByteArray(offset);
        len = Utils.hexStringToBytes(getLength(flag.length + cmd.length + this.offset.length));

        rawData = byteMergerAll(header, len, flag, cmd, this.offset);

    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }
}
