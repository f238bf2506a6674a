// Stand-in for ksoap2-android (org.ksoap2.serialization.PropertyInfo), written for this project from the app's calls.
package org.ksoap2.serialization;

/** One named parameter of a SOAP call, or one named child of a reply element. */
public class PropertyInfo {
    private String name;
    private Object type;
    private Object value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
