/*
 * Plain holder for a font's id, name and URL; toString returns the name.
 */
package com.selritec.unicode2fml.models;

public class Font {
    public String Id;
    public String Name;
    public String Url;

    @Override
    public String toString() {
        return Name;
    }
}
