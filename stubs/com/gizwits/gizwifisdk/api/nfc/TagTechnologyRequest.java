// Stand-in for the Gizwits SDK's NFC tech request (com.gizwits.gizwifisdk.api.nfc.TagTechnologyRequest): connects the first of the given techs a tag offers.
package com.gizwits.gizwifisdk.api.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;

import java.io.IOException;
import java.util.ArrayList;

public class TagTechnologyRequest {
    private final ArrayList<String> techs;
    private String techType;
    private TagTechnology techHandle;

    public TagTechnologyRequest(ArrayList<String> techs) {
        this.techs = techs;
    }

    /** Tries the techs in order; names Android does not know (such as "mifare") are skipped. */
    public boolean connect(Tag tag) {
        for (String t : techs) {
            TagTechnology h = get(t, tag);
            if (h == null) continue;
            try {
                h.connect();
                techType = t;
                techHandle = h;
                return true;
            } catch (IOException e) {
                // try the next one
            }
        }
        return false;
    }

    private static TagTechnology get(String t, Tag tag) {
        switch (t) {
            case "NfcA": return NfcA.get(tag);
            case "NfcB": return NfcB.get(tag);
            case "NfcF": return NfcF.get(tag);
            case "NfcV": return NfcV.get(tag);
            case "IsoDep": return IsoDep.get(tag);
            case "MifareClassic": return MifareClassic.get(tag);
            case "MifareUltralight": return MifareUltralight.get(tag);
            case "Ndef": return Ndef.get(tag);
            default: return null;
        }
    }

    /** The name of the connected tech, null before a successful connect. */
    public String getTechType() {
        return techType;
    }

    public TagTechnology getTechHandle() {
        return techHandle;
    }
}
