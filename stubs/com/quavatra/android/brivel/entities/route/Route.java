// Stand-in for the maker's brivel library (not served anywhere): a route request; a parameter may
// be given several times under one key, as the server takes it.
package com.quavatra.android.brivel.entities.route;

import java.util.ArrayList;
import java.util.List;

public class Route {

    private final List<String[]> parameters = new ArrayList<>();

    public void clearParameters() {
        parameters.clear();
    }

    public void addParameter(String key, String value) {
        parameters.add(new String[] {key, value});
    }

    public List<String> getParameters(String key) {
        List<String> values = new ArrayList<>();
        for (String[] parameter : parameters) {
            if (parameter[0].equals(key)) {
                values.add(parameter[1]);
            }
        }
        return values;
    }
}
