package com.eltevel.location.app.dto;

/**
 * Element type of BU.subStationList; nothing reads its content.
 */
public class SubStationDto {
}
