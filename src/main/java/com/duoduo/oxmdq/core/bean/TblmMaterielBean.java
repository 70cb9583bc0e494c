package com.duoduo.oxmdq.core.bean;

/**
 * A ware of the shop's materiel lists.
 */
public class TblmMaterielBean extends WareBean {
}
