package com.evmelia.partner.tool.mvp.model.entity;

public class StrategyDetailBean {
}
