package com.obtanor.obtanor.Utils;

/** A live connection to the bus tracker; VTSFragment keeps a field of this type and opens none. */
public class SocketConnection {
}
