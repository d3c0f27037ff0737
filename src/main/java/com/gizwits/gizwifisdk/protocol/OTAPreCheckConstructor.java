/*
 * Builds the pre-check frame that describes a firmware image before its data is sent. After the
 * header, the length field, flag and cmd 00 43, the frame carries a one-byte key length, the key
 * bytes, the version bytes, the MD5 of the image, a 4-byte image length and a 4-byte CRC32.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.api.Utils;
import com.gizwits.gizwifisdk.log.SDKLog;

import java.util.zip.CRC32;

/**
 * OTAPreCheckConstructor 预检
 */
public class OTAPreCheckConstructor extends ProtocolBase {

    byte[] header = new byte[]{0x00, 0x00, 0x00, 0x03};
    byte[] len = new byte[0];
    byte[] flag = new byte[]{0x00};
    byte[] cmd = new byte[]{0x00, 0x43};
    byte[] productKeyLen = new byte[1];
    byte[] productKey;
    byte[] firmwareVer = new byte[8];
    byte[] md5 = new byte[16];
    byte[] fileLen = new byte[4];
    byte[] crc = new byte[4];

    public byte[] rawData;

    /**
     * Function：OTAPreCheckConstructor
     * Description：constructor
     *
     * @param data         数据
     * @param ProductKey   产品key
     * @param FirmwareVer  固件版本号
     */
    public OTAPreCheckConstructor(byte[] data, String ProductKey, String FirmwareVer) {

        // Both arrays take their size from the converted strings, so the 8-byte initial
        // firmwareVer is replaced, and allLength uses the real sizes.
        firmwareVer = Utils.stringToBytes(FirmwareVer, FirmwareVer.length());
        productKey = Utils.stringToBytes(ProductKey, ProductKey.length());

        byte[] temp = Utils.intToByteArray(productKey.length);
        // Only the last byte of the key length is written.
        productKeyLen = new byte[]{temp[3]};

        //文件的长度
        fileLen = Utils.intToByteArray(data.length);
        SDKLog.e("startUpgrade:文件长度: " + bytesToHexString(fileLen, " "));
        //文件MD5
        md5 = Utils.byteToMD5Byte(data);
        //文件的CRC32
        try {
            // If this throws, crc keeps its initial four zero bytes and the frame is still built.
            // The cast to int keeps all 32 bits of the CRC.
            crc = Utils.intToByteArray((int) crc32(data));
        }catch (Exception e){

        }

        // Example: if the key and version convert to 32 and 8 bytes, the total is
        // 1+2+1+32+8+16+4+4 = 68, which fits in one length byte.
        int allLength = flag.length + cmd.length + productKeyLen.length + productKey.length + firmwareVer.length + md5.length + fileLen.length + crc.length;

        byte[] tempLen = Utils.hexStringToBytes(getLength(allLength));

        rawData = byteMergerAll(header, tempLen, flag, cmd, productKeyLen, productKey, firmwareVer, md5, fileLen, crc);
    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    /**
     * CRC32校验
     */
    public static long crc32(byte[] data) {
        // java.util.zip.CRC32 computes the standard CRC-32 over the whole array.
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }
}
