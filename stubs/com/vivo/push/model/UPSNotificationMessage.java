// Stand-in for vivo's push notification (com.vivo.push.model); no push arrives here.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
