/*
 * Wraps any object as a Parcelable so it can be stored in MMKV: the value becomes a Gson JSON
 * string, together with the class name needed to read it back. The object constructor records the
 * value's class, or the first element's class for a non-empty List. getValue reverses this with
 * Class.forName. Parcel writing and reading move the same three fields in the same order.
 */
package com.quarovan.library.imkv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class IMKVParcel<T> implements Parcelable {

    /**
     * Used when the fields are filled in by hand.
     */
    public IMKVParcel() {
    }

    /**
     * 字符串化对象
     */
    public String json;

    /**
     * Class类型，例如：java.lang.Object
     */
    public String typeName;

    /**
     * 反序列化出保存的对象，失败时返回null
     */
    @SuppressWarnings("unchecked")
    public T getValue() {
        try {
            // A list needs element-by-element handling, because Gson cannot learn the element
            // class from the generic type at runtime.
            if (isList) {
                if (String.class.getName().equals(typeName)) {
                    // String elements need no conversion, so a raw ArrayList parse already yields
                    // Strings.
                    return (T) new Gson().fromJson(json, ArrayList.class);
                } else {
                    // T is erased at runtime, so Gson returns each object element as a generic map
                    // or primitive rather than an instance of typeName.
                    List newList = new Gson().fromJson(json, new TypeToken<List<T>>() {
                    }.getType());
                    for (int i = 0; i < newList.size(); i++) {
                        Object value = newList.get(i);
                        // Each generic element is converted back to JSON and parsed again as the
                        // recorded class. For example, a map with name "a" becomes an instance of
                        // that class with its name field set to "a".
                        String itemJson = new Gson().toJson(value);
                        newList.set(i, new Gson().fromJson(itemJson, Class.forName(typeName)));
                    }
                    return (T) newList;
                }
            } else {
                // Reads a single value as typeName. An empty list was recorded with its own list
                // class, such as java.util.ArrayList, so "[]" comes back as an empty list.
                return (T) new Gson().fromJson(json, Class.forName(typeName));
            }
        } catch (Exception e) {
            // Any parse error, or a class name that cannot be loaded, ends with a null result.
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 是否为集合
     */
    public boolean isList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.json);
        dest.writeString(this.typeName);
        // Stored as one byte: 1 for a list, 0 otherwise. The Parcel constructor reads json,
        // typeName and this byte in this same order.
        dest.writeByte(this.isList ? (byte) 1 : (byte) 0);
    }
    @SuppressWarnings("unchecked")
    public IMKVParcel(T object) {
        // object must not be null, since its class is read directly. For a non-empty list, only
        // the first element's class is recorded, and getValue later converts every element to that
        // class.
        if (List.class.isAssignableFrom(object.getClass())) {
            List<T> list = (List<T>) object;
            if (!list.isEmpty()) {
                this.typeName = list.get(0).getClass().getName();
                this.json = new Gson().toJson(object);
                this.isList = true;
                return;
            }
        }
        this.typeName = object.getClass().getName();
        this.json = new Gson().toJson(object);
        // This case covers non-list values and empty lists.
        this.isList = false;
    }
    protected IMKVParcel(Parcel in) {
        this.json = in.readString();
        this.typeName = in.readString();
        this.isList = in.readByte() != 0;
    }

    /**
     * MMKV calls CREATOR when it decodes an IMKVParcel, which rebuilds the instance through the
     * Parcel constructor.
     */
    public static final Creator<IMKVParcel> CREATOR = new Creator<IMKVParcel>() {
        @Override
        public IMKVParcel createFromParcel(Parcel source) {
            return new IMKVParcel(source);
        }

        @Override
        public IMKVParcel[] newArray(int size) {
            return new IMKVParcel[size];
        }
    };
}
