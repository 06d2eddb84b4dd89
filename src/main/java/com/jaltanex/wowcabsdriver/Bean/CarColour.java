package com.jaltanex.wowcabsdriver.Bean;

/**
 * A car colour from the colour list (a top-level array of {id, name}) for the colour spinner.
 * OfflineFragment also uses it for its option tiles, with a drawable resource as the id.
 */
public class CarColour {

    private int id;
    private String name;

    public CarColour(String name) {
        this.name = name;
    }

    public CarColour(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
