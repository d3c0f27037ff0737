/*
 * Decodes a hardware-info reply from the content that ProtocolBase separates out. Content holds
 * four 8-byte ASCII version fields (module hardware, module software, MCU hardware, MCU software)
 * and 16 skipped bytes. From offset 48 come two fields, each with a 2-byte length prefix, the
 * second being the product key, and all remaining bytes form the module info. The version fields
 * are read unconditionally, so content under 32 bytes throws from the constructor. The tail is
 * optional: each length is checked before copying, and an early return leaves productKey and
 * moduleInfo null.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.api.Utils;
import com.gizwits.gizwifisdk.log.SDKLog;

public class HardWareInfo extends ProtocolBase {
    public String mcuHardVer;
    public String moduleHardVer;
    public String mcuSoftVer;
    public String moduleSoftVer;
    public String productKey;
    public String moduleInfo;


    public HardWareInfo(byte[] data) {
        super(data);
        SDKLog.e("startUpgrade:HardWareInfo:" + Utils.bytesToHexString(data, " "));
        byte[] tempByte = new byte[8];
        //模组硬件版本
        System.arraycopy(content, 0, tempByte, 0, 8);
        setModuleHardVer(bytesASCIIToString(tempByte));

        tempByte = new byte[8];
        //模组软件版本
        System.arraycopy(content, 8, tempByte, 0, 8);
        setModuleSoftVer(bytesASCIIToString(tempByte));

        tempByte = new byte[8];
        //MCU硬件版本
        System.arraycopy(content, 16, tempByte, 0, 8);
        setMcuHardVer(bytesASCIIToString(tempByte));

        tempByte = new byte[8];
        //MCU软件版本
        System.arraycopy(content, 24, tempByte, 0, 8);
        setMcuSoftVer(bytesASCIIToString(tempByte));

        //跳过 32~47 字节
        int index = 48;
        // Content ending before offset 50 has no length prefix to read, so the tail is skipped.
        if (content.length < index + 2) {
            return;
        }

        byte[] plen = new byte[2];
        System.arraycopy(content, index, plen, 0, 2);
        // bytesToInt reads the two bytes as big-endian hex, so 00 0A gives 10; this first field is
        // only skipped over.
        int dl = bytesToInt(plen);
        // The check leaves room for both 2-byte prefixes plus dl bytes. Example: with 100 content
        // bytes and dl 10, 48 bytes remain after offset 52, which is at least 10, so the key
        // length is read at offset 60.
        if (dl < 0 || content.length - (index + 4) < dl) {
            return;
        }

        byte[] qlen = new byte[2];
        System.arraycopy(content, index + 2 + dl, qlen, 0, 2);
        int pkLen = bytesToInt(qlen);
        // Continuing the example: pkLen 32 needs at least 32 of the 38 bytes after offset 62, so
        // the key fills 62 to 93.
        if (pkLen < 0 || content.length - (index + 4 + dl) < pkLen) {
            return;
        }
        byte[] pk = new byte[pkLen];
        System.arraycopy(content, index + 4 + dl, pk, 0, pkLen);
        setProductKey(bytesASCIIToString(pk));

        // The module info takes everything after the key, here offsets 94 to 99, and may be empty.
        int infoStart = index + 4 + dl + pkLen;
        byte[] moInfo = new byte[content.length - infoStart];
        System.arraycopy(content, infoStart, moInfo, 0, content.length - infoStart);
        setModuleInfo(bytesASCIIToString(moInfo));
    }

    /**
     * ASCII bytes转换为字符串
     */
    private String bytesASCIIToString(byte[] data) {
        // Each byte is cast straight to char, so zero padding stays in the string as U+0000
        // characters. A byte of 0x80 or above sign-extends into the U+FF80 to U+FFFF range.
        String result = "";
        for (int i = 0; i < data.length; i++) {
            result += (char) data[i];
        }
        return result;
    }

    public String getMcuHardVer() {
        return mcuHardVer;
    }

    public void setMcuHardVer(String mcuHardVer) {
        this.mcuHardVer = mcuHardVer;
    }

    public String getModuleHardVer() {
        return moduleHardVer;
    }

    public void setModuleHardVer(String moduleHardVer) {
        this.moduleHardVer = moduleHardVer;
    }

    public String getMcuSoftVer() {
        return mcuSoftVer;
    }

    public void setMcuSoftVer(String mcuSoftVer) {
        this.mcuSoftVer = mcuSoftVer;
    }

    public String getModuleSoftVer() {
        return moduleSoftVer;
    }

    public void setModuleSoftVer(String moduleSoftVer) {
        this.moduleSoftVer = moduleSoftVer;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getModuleInfo() {
        return moduleInfo;
    }

    public void setModuleInfo(String moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

}
