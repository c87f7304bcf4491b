// Stand-in for AndroidPicker's county entity.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
