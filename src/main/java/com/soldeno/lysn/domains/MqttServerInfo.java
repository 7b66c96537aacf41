/*
 * Holds MQTT broker connection settings and builds the connection URL from them.
 */
package com.soldeno.lysn.domains;

public class MqttServerInfo {
    String mqtthost = null;
    int port;
    String topic = null;
    String id = null;
    String pwd = null;
    int sslport;
    int sha2sslport;

    public MqttServerInfo() {
    }

    public int getPort() {
        return port;
    }

    // Returns the SHA-2 SSL port
    public int getSslport() {
        return sha2sslport;
    }

    public String getId() {
        return id;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUrl() {
        String url = null;
        if (mqtthost == null || (port == 0 && getSslport() == 0)) {
            return null;
        }
        if (getSslport() != 0) {
            url = String.format("ssl://%s:%s", mqtthost, Integer.toString(getSslport()));
        } else {
            url = String.format("tcp://%s:%s", mqtthost, Integer.toString(port));
        }

        return url;
    }
}
