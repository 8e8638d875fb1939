package com.telvedex;

/**
 * Opcion del menu lateral: texto e icono (id de recurso drawable).
 */
public class DrawerMenuItem {
    private String text;
    private Integer icon;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Integer getIcon() { return icon; }
    public void setIcon(Integer icon) { this.icon = icon; }
}
