/*
 * Builds one OTA data frame in rawData. The frame is the fixed header, the variable-length length
 * field, flag, cmd 00 47, a 2-byte package number, a 2-byte data length, a 2-byte CRC16 of the
 * data, and then the data itself.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.api.Utils;
import com.gizwits.gizwifisdk.log.SDKLog;

/**
 * OTAPackageConstructor 发送OTA包
 */
public class OTAPackageConstructor extends ProtocolBase {


    byte[] header = new byte[]{0x00, 0x00, 0x00, 0x03};
    byte[] len = new byte[0];
    byte[] flag = new byte[]{0x00};
    byte[] cmd = new byte[]{0x00, 0x47};
    byte[] packageNum = new byte[2];
    byte[] packageLen = new byte[2];
    byte[] packageCRC16 = new byte[2];
    byte[] packageData;

    byte[] rawData;


    /**
     * Function：OTAPackageConstructor
     * Description：constructor
     */
    public OTAPackageConstructor(byte[] data, int bagNum) {
        super();

        byte[] temp = Utils.intToByteArray(bagNum);
        // Only the last two of the four bytes from intToByteArray go into the frame.
        packageNum = new byte[]{temp[2], temp[3]};


        byte[] temp2 = Utils.intToByteArray(data.length);
        packageLen = new byte[]{temp2[2], temp2[3]};


        //包校验
        packageCRC16 = Utils.getByteCrc16(data);
        packageData = data;

        // The length counts everything after the length field. Example: 100 data bytes give
        // 1+2+2+2+2+100 = 109, which is below 128, so the field is the single byte 6D.
        int allLength = flag.length + cmd.length + packageNum.length + packageLen.length + packageCRC16.length + packageData.length;

        byte[] tempLen = Utils.hexStringToBytes(getLength(allLength));

        SDKLog.e("allLengthallLength" + Integer.toHexString(allLength));
        SDKLog.e("allLengthallLength" + allLength);

        SDKLog.e("allLengthallLength" + bytesToHexString(tempLen, " "));

        len = tempLen;



        // The order of the parts here is the order on the wire.
        rawData = byteMergerAll(header, len, flag, cmd, packageNum, packageLen, packageCRC16, packageData);
    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }
}
