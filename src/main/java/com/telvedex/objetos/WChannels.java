/*
 * Turns a list of string maps, one per channel entry, into WChannels objects and keeps their
 * fields behind getters and setters. analizarWChannels trims present values, puts a single space
 * in place of absent ones, reads disabled as a boolean and builds each object by position. getAll
 * joins seven of the fields into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WChannels {

    private String id;
    private String comentario;
    private String list;
    private String name;
    private String frequency;
    private String width;
    private String band;
    private String extensionChannel;
    private boolean disabled;

    /**
     * Takes eight Strings, then the boolean, matched only by position; swapped String arguments
     * compile and land in the wrong fields.
     */
    public WChannels(String id, String comentario, String list, String name, String frequency, String width, String band,
                     String extensionChannel, boolean disabled) {
        this.id = id;
        this.comentario = comentario;
        this.list = list;
        this.name = name;
        this.frequency = frequency;
        this.width = width;
        this.band = band;
        this.extensionChannel = extensionChannel;
        this.disabled = disabled;
    }
    /**
     * Returns one WChannels per input map, in input order; an empty list gives an empty result.
     */
    public static ArrayList<WChannels> analizarWChannels(List<Map<String, String>> wAL) {
        String id;
        String comentario;
        String list;
        String name;
        String frequency;
        String width;
        String band;
        String extensionChannel;
        boolean disabled;

        ArrayList<WChannels> resultado = new ArrayList<>();

        for (Map<String, String> item : wAL) {
            // Each map must hold ".id", because toString on an absent value throws
            // NullPointerException and aborts the whole list.
            id = item.get(".id").toString().trim();
            // An absent key becomes " " while a present value is trimmed, so an all-blank value
            // becomes "" and not " ".
            comentario = item.get("comment") == null ? " " : item.get("comment").toString().trim();
            list = item.get("list") == null ? " " : item.get("list").toString().trim();
            name = item.get("name") == null ? " " : item.get("name").toString().trim();
            frequency = item.get("frequency") == null ? " " : item.get("frequency").toString().trim();
            width = item.get("width") == null ? " " : item.get("width").toString().trim();
            band = item.get("band") == null ? " " : item.get("band").toString().trim();
            extensionChannel = item.get("extension-channel") == null ? " " : item.get("extension-channel").toString().trim();
            // True only for the text "true", ignoring case; an absent key or any other text gives
            // false.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();

            resultado.add(new WChannels(id, comentario, list, name, frequency, width, band, extensionChannel, disabled));
        }

        return resultado;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getExtensionChannel() {
        return extensionChannel;
    }

    public void setExtensionChannel(String extensionChannel) {
        this.extensionChannel = extensionChannel;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    /**
     * Joins seven fields with single spaces and omits id and disabled. With every field absent,
     * the result is thirteen spaces: seven defaults plus six separators.
     */
    public String getAll(){
        return list + " " + name +  " " + frequency + " " + width + " " + band + " "  + extensionChannel + " " + comentario;
    }

}
