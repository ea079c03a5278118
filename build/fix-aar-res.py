#!/usr/bin/env python3
"""Rewrite AAR res/values*/*.xml (copies under target/) into syntax that aapt v1 accepts.

usage: fix-aar-res.py RES_DIR [RES_DIR ...]     (idempotent; edits files in place)
  * <id name="x"/>                      -> <item type="id" name="x"/>   (aapt2-only shorthand)
  * <attr name="android:foo" format=..> -> <attr name="android:foo"/>   inside declare-styleable
    (aapt v1 takes a format on an android: attr as a second definition: "already been defined")
  * the same attr named twice in one declare-styleable -> kept once
  * <macro>, <overlayable>, <staging-public-group> elements are dropped (aapt2-only)
  * in the other XML files (layout, menu, xml, ...): "@id/x" -> "@+id/x", since aapt v1 rejects
    a reference to an id that is declared further down the same file
"""
import os, re, sys

ID_SELF = re.compile(r'<id(\s[^>]*?)/>')
ID_PAIR = re.compile(r'<id(\s[^>]*?)>\s*</id>')
ANDROID_ATTR_SELF = re.compile(r'<attr\b([^>]*?\bname="android:[^"]+"[^>]*?)/>')
ANDROID_ATTR_PAIR = re.compile(r'<attr\b([^>]*?\bname="android:[^"]+"[^>]*?)(?<!/)>(.*?)</attr>', re.S)
FORMAT = re.compile(r'\s+format="[^"]*"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_ANY = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
AAPT2_ONLY = re.compile(r'<(macro|overlayable|staging-public-group)\b.*?(?:/>|</\1>)', re.S)


def fix_styleable(m):
    head, body, tail = m.group(1), m.group(2), m.group(3)
    body = ANDROID_ATTR_PAIR.sub(lambda a: '<attr' + FORMAT.sub('', a.group(1)) + '/>', body)
    body = ANDROID_ATTR_SELF.sub(lambda a: '<attr' + FORMAT.sub('', a.group(1)) + '/>', body)
    seen = set()

    def dedup(a):
        name = a.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    body = ATTR_ANY.sub(dedup, body)
    return head + body + tail


def fix_text(s):
    s = ID_SELF.sub(r'<item type="id"\1/>', s)
    s = ID_PAIR.sub(r'<item type="id"\1/>', s)
    s = AAPT2_ONLY.sub('', s)
    s = STYLEABLE.sub(fix_styleable, s)
    return s


FWD_ID = re.compile(r'="@id/')


def main():
    changed = 0
    for res in sys.argv[1:]:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            if not d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    p = os.path.join(res, d, f)
                    if not f.endswith('.xml'):
                        continue
                    s = open(p, encoding='utf-8').read()
                    t = FWD_ID.sub('="@+id/', s)
                    if t != s:
                        open(p, 'w', encoding='utf-8').write(t)
                        changed += 1
                continue
            for f in os.listdir(os.path.join(res, d)):
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(res, d, f)
                s = open(p, encoding='utf-8').read()
                t = fix_text(s)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)
                    changed += 1
    print(f'fix-aar-res: {changed} files rewritten')


main()
