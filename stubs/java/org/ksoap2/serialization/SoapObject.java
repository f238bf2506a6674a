// Stand-in for ksoap2-android (org.ksoap2.serialization.SoapObject), written for this project from the app's calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with a namespace and name whose children are simple named values, in order. */
public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    /** The value of the child at index. */
    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }
}
