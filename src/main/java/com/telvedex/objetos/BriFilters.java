/*
 * Holds a private id and a getAll that always returns an empty string.
 */
package com.telvedex.objetos;

public class BriFilters
{
    private String id;
    // falta terminar

    public String getAll()
    {
        return "";
    }
}
