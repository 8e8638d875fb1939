/*
 * Turns a list of string maps into CAPAccessList objects with sixteen text fields and one disabled
 * flag, read from keys such as mac-address, signal-range, ssid-regexp, vlan-mode and
 * private-passphrase, plus getters, setters and a summary. analizarCAPAccessList processes the
 * maps in order. It trims each text value, uses a single space for an absent key, reads disabled
 * as false when it is absent, and passes the values to the constructor. No value is checked or
 * converted beyond that, so numbers, ranges and patterns stay as plain strings. The objects share
 * no state.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAPAccessList
{
    private String id;
    private String comment;
    private String macaddress;
    private String macaddressmask;
    private String interfa;
    private String signalrange;
    private String ssidregexp;
    private String time;
    private String action;
    private String aptxlimit;
    private String clienttxlimit;
    /**
     * Held as plain text and returned by getPrivatepassphrase; getAll does not include it.
     */
    private String privatepassphrase;
    private String radiusaccounting;
    private String clienttoclientforwarding;
    private String vlanmode;
    private String vlanid;
    private boolean disabled;

    /**
     * Sixteen String parameters are taken by position; exchanging two of them, for example
     * aptxlimit and clienttxlimit, compiles and silently mixes the fields.
     */
    public CAPAccessList(String id, String comment, String macaddress, String macaddressmask, String interfa, String signalrange, String ssidregexp, String time, String action, String aptxlimit, String clienttxlimit, String privatepassphrase, String radiusaccounting, String clienttoclientforwarding, String vlanmode, String vlanid, boolean disabled)
    {
        this.id = id;
        this.comment = comment;
        this.macaddress = macaddress;
        this.macaddressmask = macaddressmask;
        this.interfa = interfa;
        this.signalrange = signalrange;
        this.ssidregexp = ssidregexp;
        this.time = time;
        this.action = action;
        this.aptxlimit = aptxlimit;
        this.clienttxlimit = clienttxlimit;
        this.privatepassphrase = privatepassphrase;
        this.radiusaccounting = radiusaccounting;
        this.clienttoclientforwarding = clienttoclientforwarding;
        this.vlanmode = vlanmode;
        this.vlanid = vlanid;
        this.disabled = disabled;
    }

    /**
     * Returns a new list with one entry per map, in input order, duplicates kept. An empty list
     * gives an empty result, and a null list throws NullPointerException from the for-each.
     */
    public static ArrayList<CAPAccessList> analizarCAPAccessList(List<Map<String, String>> caplist)
    {
        ArrayList<CAPAccessList> cap = new ArrayList<CAPAccessList>();
        for(Map<String, String> item : caplist)
        {
            String id;
            String comment;
            String macaddress;
            String macaddressmask;
            String interfa;
            String signalrange;
            String ssidregexp;
            String time;
            String action;
            String aptxlimit;
            String clienttxlimit;
            String privatepassphrase;
            String radiusaccounting;
            String clienttoclientforwarding;
            String vlanmode;
            String vlanid;
            boolean disabled;


            // ".id" is the one key read without a null check, so a map lacking it throws
            // NullPointerException and ends the whole parse.
            id = ((item.get(".id")).toString()).trim();
            // Every missing text key becomes a single space, not null, so parsed objects never
            // return null from their string getters.
            comment = item.get("comment") == null ? " " :((item.get("comment")).toString()).trim();
            macaddress = item.get("mac-address") == null ? " " :((item.get("mac-address")).toString()).trim();
            macaddressmask = item.get("mac-address-mask") == null ? " " :((item.get("mac-address-mask")).toString()).trim();
            interfa = item.get("interface") == null ? " " :((item.get("interface")).toString()).trim();
            signalrange = item.get("signal-range") == null ? " " :((item.get("signal-range")).toString()).trim();
            // Stored as text only; nothing here compiles or validates it as a regular expression,
            // so a malformed pattern passes through unchanged.
            ssidregexp = item.get("ssid-regexp") == null ? " " :((item.get("ssid-regexp")).toString()).trim();
            time = item.get("time") == null ? " " :((item.get("time")).toString()).trim();
            action = item.get("action") == null ? " " :((item.get("action")).toString()).trim();
            aptxlimit = item.get("ap-tx-limit") == null ? " " :((item.get("ap-tx-limit")).toString()).trim();
            clienttxlimit = item.get("client-tx-limit") == null ? " " :((item.get("client-tx-limit")).toString()).trim();
            // trim() applies here too, so leading or trailing spaces in the passphrase are removed
            // before it is stored.
            privatepassphrase = item.get("private-passphrase") == null ? " " :((item.get("private-passphrase")).toString()).trim();
            radiusaccounting = item.get("radius-accounting") == null ? " " :((item.get("radius-accounting")).toString()).trim();
            clienttoclientforwarding = item.get("client-to-client-forwarding") == null ? " " :((item.get("client-to-client-forwarding")).toString()).trim();
            vlanmode = item.get("vlan-mode") == null ? " " :((item.get("vlan-mode")).toString()).trim();
            vlanid = item.get("vlan-id") == null ? " " :((item.get("vlan-id")).toString()).trim();
            // disabled is the only key parsed as a boolean: true only for "true" in any letter
            // case, and false for any other text or when absent.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();
            // The arguments follow the constructor's parameter order exactly; reordering either
            // list without the other shifts values into the wrong fields.
            cap.add(new CAPAccessList(id, comment, macaddress, macaddressmask, interfa, signalrange, ssidregexp, time,
                                      action, aptxlimit, clienttxlimit, privatepassphrase, radiusaccounting, clienttoclientforwarding,
                                      vlanmode, vlanid, disabled));
        }
        return  cap;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public String getMacaddress()
    {
        return macaddress;
    }

    public void setMacaddress(String macaddress)
    {
        this.macaddress = macaddress;
    }

    public String getMacaddressmask()
    {
        return macaddressmask;
    }

    public void setMacaddressmask(String macaddressmask)
    {
        this.macaddressmask = macaddressmask;
    }

    public String getInterfa()
    {
        return interfa;
    }

    public void setInterfa(String interfa)
    {
        this.interfa = interfa;
    }

    public String getSignalrange()
    {
        return signalrange;
    }

    public void setSignalrange(String signalrange)
    {
        this.signalrange = signalrange;
    }

    public String getSsidregexp()
    {
        return ssidregexp;
    }

    public void setSsidregexp(String ssidregexp)
    {
        this.ssidregexp = ssidregexp;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getAptxlimit()
    {
        return aptxlimit;
    }

    public void setAptxlimit(String aptxlimit)
    {
        this.aptxlimit = aptxlimit;
    }

    public String getClienttxlimit()
    {
        return clienttxlimit;
    }

    public void setClienttxlimit(String clienttxlimit)
    {
        this.clienttxlimit = clienttxlimit;
    }

    public String getPrivatepassphrase()
    {
        return privatepassphrase;
    }

    public void setPrivatepassphrase(String privatepassphrase)
    {
        this.privatepassphrase = privatepassphrase;
    }

    public String getRadiusaccounting()
    {
        return radiusaccounting;
    }

    public void setRadiusaccounting(String radiusaccounting)
    {
        this.radiusaccounting = radiusaccounting;
    }

    public String getClienttoclientforwarding()
    {
        return clienttoclientforwarding;
    }

    public void setClienttoclientforwarding(String clienttoclientforwarding)
    {
        this.clienttoclientforwarding = clienttoclientforwarding;
    }

    public String getVlanmode()
    {
        return vlanmode;
    }

    public void setVlanmode(String vlanmode)
    {
        this.vlanmode = vlanmode;
    }

    public String getVlanid()
    {
        return vlanid;
    }

    public void setVlanid(String vlanid)
    {
        this.vlanid = vlanid;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public String getAll()
    {
        // Joins eight of the sixteen text fields with single spaces: macaddress, macaddressmask,
        // interfa, signalrange, action, vlanmode, vlanid and comment. It leaves out id,
        // ssidregexp, time, both tx limits, privatepassphrase, radiusaccounting,
        // clienttoclientforwarding and disabled. Each absent key adds its single-space default, so
        // a rule with only mac-address "M" yields "M" followed by fourteen spaces.
        return macaddress + " " + macaddressmask + " " + interfa + " " + signalrange + " " + action + " " + vlanmode + " " + vlanid + " " + comment;
    }
}
