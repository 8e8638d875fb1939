/*
 * Turns a list of string maps, one per record keyed by .id, address, interface, comment, network,
 * dynamic, invalid and disabled, into Address objects with getters, setters and a space-joined
 * summary. analizarAddress walks the list in order and normalises every key the same way: text is
 * trimmed, an absent text key becomes a single space, and an absent flag becomes false. It then
 * hands the values to the constructor. The objects share no state and need no particular call
 * order.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Address
{
    private String id;
    private String address;
    private String interfa;
    private String comentario;
    private String network;
    private boolean dynamic;
    private boolean invalid;
    private boolean disabled;

    /**
     * Stores every argument exactly as given, with no trimming or defaulting, so nulls passed here
     * stay null; only analizarAddress applies the single-space and false defaults.
     */
    public Address(String id, String address, String interfa, String comentario, String network, boolean dynamic, boolean invalid, boolean disabled)
    {
        this.id = id;
        this.address = address;
        this.interfa = interfa;
        this.comentario = comentario;
        this.network = network;
        this.dynamic = dynamic;
        this.invalid = invalid;
        this.disabled = disabled;
    }

    /**
     * Returns a new list holding one Address per map, in input order, with no de-duplication. An
     * empty list gives an empty result, and a null list throws NullPointerException from the
     * for-each.
     */
    public static ArrayList<Address> analizarAddress(List<Map<String, String>> addresslist)
    {
        ArrayList<Address> addres = new ArrayList<Address>();
        for(Map<String, String> item : addresslist)
        {
            String id;
            String address;
            String interfa;
            String comentario;
            String network;
            boolean dynamic;
            boolean invalid;
            boolean disabled;

            // ".id" has no null check, so a map without it throws NullPointerException and the
            // whole call fails, discarding the entries already built.
            id = ((item.get(".id")).toString()).trim();
            // A missing key yields a single space rather than null or an empty string, so getters
            // on parsed objects never return null; a map with no address gives address " ".
            address = item.get("address") == null ? " " :((item.get("address")).toString()).trim();
            interfa = item.get("interface") == null ? " " :((item.get("interface")).toString()).trim();
            comentario = item.get("comment") == null ? " " :((item.get("comment")).toString()).trim();
            network = item.get("network") == null ? " " :((item.get("network")).toString()).trim();
            // Boolean.valueOf returns true only for "true" in any letter case, so "yes", "1" or ""
            // all read as false, exactly as an absent key does.
            dynamic = item.get("dynamic") == null ? false : Boolean.valueOf(item.get("dynamic")).booleanValue();
            invalid = item.get("invalid") == null ? false : Boolean.valueOf(item.get("invalid")).booleanValue();
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();
            addres.add(new Address(id, address, interfa, comentario, network, dynamic, invalid, disabled));
        }
        return  addres;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getInterfa()
    {
        return interfa;
    }

    public void setInterfa(String interfa)
    {
        this.interfa = interfa;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getNetwork()
    {
        return network;
    }

    public void setNetwork(String network)
    {
        this.network = network;
    }

    public boolean isDynamic()
    {
        return dynamic;
    }

    public void setDynamic(boolean dynamic)
    {
        this.dynamic = dynamic;
    }

    public boolean isInvalid()
    {
        return invalid;
    }

    public void setInvalid(boolean invalid)
    {
        this.invalid = invalid;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    /**
     * Joins the four text fields with single spaces and leaves out id and the flags. With address
     * "A", no interface, comment "C" and network "N", the result is "A   C N": the space default
     * plus its two separators.
     */
    public String getAll()
    {
        return address + " " + interfa + " " + comentario + " " + network;
    }
}
