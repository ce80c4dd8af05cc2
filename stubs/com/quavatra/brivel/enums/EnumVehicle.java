// Stand-in for the maker's brivel library (not served anywhere): the vehicle types of the transit
// server.
package com.quavatra.brivel.enums;

public enum EnumVehicle {
    ptTram, ptBusCity, ptBusNight
}
